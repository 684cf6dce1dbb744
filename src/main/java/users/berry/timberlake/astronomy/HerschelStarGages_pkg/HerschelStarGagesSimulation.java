/*
 * Connects a model to its view and sets up the simulation that drives them. The constructor links
 * model and simulation in both directions, builds the view, sets the frame rate and steps per
 * display, resets with autoplay off and then picks a locale. getWindowsList and getMainWindow name
 * the three windows, with the telescope window as the main one. setViewLocale puts display text,
 * sizes, number formats and tooltips on named view elements and then hands off to the superclass.
 * initEmersion opens an eMersion connection only when the applet supplies that parameter.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class HerschelStarGagesSimulation extends Simulation {

  public HerschelStarGagesSimulation(HerschelStarGages _model,String _viewName, Frame _dialogParent, URL _codeBase, boolean pause) {
    videoUtil = new VideoUtilClass();
    try {
      // Only the exact property value "true" turns this mode on; a missing or different value
      // gives false. The catch covers getProperty throwing, for example a SecurityException, and
      // also falls back to false.
      setUnderEjs( "true".equals(java.lang.System.getProperty("osp_ejs")) );
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    // ---- Model initialization
    setModel(_model);
    // The model keeps a back-reference to this simulation, and the view it builds next is stored
    // both in the model's _view field and here.
    _model._simulation = this;
    setView(_model._view = new HerschelStarGagesView(this,_viewName,_dialogParent) );
    // -- Capture images
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"telescopeFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off, so the simulation always starts paused; they
    // differ only in whether autoplay is switched off before or after the reset.
    if (pause) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    
    // An applet "locale" parameter takes precedence; without an applet or that parameter, the
    // current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }

  /**
   * A new list is built on every call, so a caller may change it without affecting later calls;
   * the names match the frame elements set up in setViewLocale.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("telescopeFrame"); // index = 0, the main window
    windows.add("starSystemFrame"); // index = 1
    windows.add("gagePlotFrame"); // index = 2
    return windows;
  }

  /**
   * Must name the same window as entry 0 of getWindowsList.
   */
  public String getMainWindow() {
    return "telescopeFrame";
  }

  protected void setViewLocale() {
    
    getView().getElement("telescopeFrame").setProperty("title", "Telescope View")
      .setProperty("size", "458,395");
    // Calls such as this one only look up an element and set no property, so they change nothing
    // in the view.
    getView().getElement("telescopeMenuBar");
    getView().getElement("telescopeOptions").setProperty("text", "Telescope Options");
    getView().getElement("showPlot").setProperty("text", "Show Plot of Star Gages");
    getView().getElement("showStarSystem").setProperty("text", "Show 3D View of Star System");
    getView().getElement("limitDBox").setProperty("text", "Limit Telescope Viewing Distance");
    getView().getElement("systemsMenu").setProperty("text", "System");
    getView().getElement("uni1button").setProperty("text", "Uniform 1");
    getView().getElement("uni2button").setProperty("text", "Uniform 2");
    getView().getElement("uni3button").setProperty("text", "Uniform 3");
    getView().getElement("nonuni1button").setProperty("text", "Nonuniform 1");
    getView().getElement("nonuni2button").setProperty("text", "Nonuniform 2");
    getView().getElement("nonuni3button").setProperty("text", "Nonuniform 3");
    getView().getElement("activityMenu").setProperty("text", "Activity");
    getView().getElement("openPDF").setProperty("text", "Open Handout (.pdf)");
    getView().getElement("openDOC").setProperty("text", "Open Handout (.doc)");
    getView().getElement("openTEX").setProperty("text", "Open Handout (.tex)");
    getView().getElement("telescopeView");
    getView().getElement("apertureDisk");
    getView().getElement("starSet");
    getView().getElement("endStarSet");
    getView().getElement("numberText");
    getView().getElement("bottomPanel");
    getView().getElement("azPanel");
    // The label, slider and value field share one tooltip, so a wording change must be made in all
    // three places; the same holds for the d_max group below.
    getView().getElement("azLabel").setProperty("text", " Angle:  ")
      .setProperty("tooltip", "Azimuthal angle for pointing the telescope (in degrees).");
    getView().getElement("azSlider")
      .setProperty("tooltip", "Azimuthal angle for pointing the telescope (in degrees).");
    getView().getElement("azValue").setProperty("format", "0.0")
      .setProperty("tooltip", "Azimuthal angle for pointing the telescope (in degrees).");
    getView().getElement("dmaxPanel");
    getView().getElement("dmaxLabel").setProperty("text", " d_max: ")
      .setProperty("tooltip", "Maximum distance at which stars are visible through telescope (in stellar units).");
    getView().getElement("dmaxSlider")
      .setProperty("tooltip", "Maximum distance at which stars are visible through telescope (in stellar units).");
    getView().getElement("dmaxValue").setProperty("format", "0.0")
      .setProperty("tooltip", "Maximum distance at which stars are visible through telescope (in stellar units).");
    getView().getElement("starSystemFrame").setProperty("title", "Star System")
      .setProperty("size", "331,304");
    getView().getElement("starSystemMenuBar");
    getView().getElement("starSystemOptions").setProperty("text", "Star System Options");
    getView().getElement("showAllBox").setProperty("text", "Show All Stars in System");
    getView().getElement("showConeBox").setProperty("text", "Show Cone for Telescope's Field of View");
    getView().getElement("starSystemDrawingPanel3D");
    getView().getElement("starSystemSet");
    getView().getElement("sunBall");
    getView().getElement("inFieldSet");
    getView().getElement("zRotate");
    getView().getElement("yRotate");
    getView().getElement("viewingCone");
    getView().getElement("gagePlotFrame").setProperty("title", "Star Gage Plot")
      .setProperty("size", "301,294");
    getView().getElement("gagePlotPanel").setProperty("BLmessage", "Distances in stellar units.");
    getView().getElement("fullTrail");
    getView().getElement("fullPoints");
    getView().getElement("shortTrail");
    getView().getElement("shortPoints");
    getView().getElement("plotControlPanel");
    getView().getElement("continuousBox").setProperty("text", "Plot Data Continuously")
      .setProperty("tooltip", "Plot star gage data continuously as Angle slider is moved.");
    getView().getElement("addDataButton").setProperty("text", "Plot")
      .setProperty("tooltip", "Plot star gage data for current Angle (if not plotting continuously).");
    getView().getElement("clearData").setProperty("text", "Clear")
      .setProperty("tooltip", "Clear all data from the plot.");

    // Runs after every element's text has been set here, so the superclass's locale handling comes
    // last.
    super.setViewLocale ();
  }

  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // The connection is made only when the applet exists and has an eMersionURL parameter;
    // otherwise eMersion is left unchanged and the applet, which may be null, is returned as is.
    if (applet!=null && applet.getParameter("eMersionURL")!=null) {
      eMersion = new EmersionConnection (applet, this);
    }
    return applet;
  }

} // end of class HerschelStarGagesSimulation
