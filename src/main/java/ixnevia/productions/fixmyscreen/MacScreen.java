/*
 * Reuses the Windows screen's behavior, but swaps in the Mac layout before onCreate reads it.
 */
package ixnevia.productions.fixmyscreen;

public class MacScreen extends WindowsScreen{
{
	layout = R.layout.mac_screen;
}
}
