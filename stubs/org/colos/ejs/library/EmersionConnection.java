// Stand-in for the EJS runtime's EmersionConnection.
package org.colos.ejs.library;

public record EmersionConnection(LauncherApplet applet, Simulation simulation) {}
