// Stand-in for the EJS runtime's LauncherApplet.
package org.colos.ejs.library;

import javax.swing.*;

public class LauncherApplet extends JApplet {
  public void captureWindow(Model model, String name) { setRootPane(((JFrame) model._view.getComponent(name)).getRootPane()); }
}
