/*
 * Reuses the Windows screen's behavior, but swaps in the Linux layout before onCreate reads it.
 */
package ixnevia.productions.fixmyscreen;

public class LinuxScreen extends WindowsScreen{
{
	layout = R.layout.linux_screen;
}
}
