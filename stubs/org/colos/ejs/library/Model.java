// Stand-in for the EJS runtime's Model.
package org.colos.ejs.library;

public abstract class Model {
  public Simulation _simulation;
  public View _view;
  private final LauncherApplet applet;

  protected Model(LauncherApplet applet) { this.applet = applet; }

  public boolean _isApplet() { return applet != null; }

  public LauncherApplet _getApplet() { return applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public abstract void _reset();
}
