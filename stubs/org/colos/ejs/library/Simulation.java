// Stand-in for the EJS runtime's Simulation.
package org.colos.ejs.library;

import java.net.URL;
import org.colos.ejs.library.utils.*;

public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  public EmersionConnection eMersion;
  private Model model;
  private View view;
  private LocaleItem localeItem = new LocaleItem(java.util.Locale.getDefault());

  /**
   * These setters ignore their arguments in this stub, whereas the EJS Simulation uses them to
   * configure the run.
   */
  public void setUnderEjs(boolean value) {}
  public void setCodebase(URL value) {}
  public void setFPS(int value) {}
  public void setStepsPerDisplay(int value) {}
  public void setAutoplay(boolean value) {}

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void reset() { model._reset(); }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean keep) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  public abstract String getMainWindow();

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
