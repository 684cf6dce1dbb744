/*
 * Drives the model through its view: it plots a full gage, limits distance through the dmax
 * slider, clears both series, starts the applet with a Spanish locale parameter and checks that
 * the bundled handouts exist.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import static org.junit.Assert.*;

import javax.swing.*;
import org.junit.Test;

public class HerschelStarGagesTest {
  @Test
  public void telescopeGagesAppletAndHandouts() {
    HerschelStarGages model = new HerschelStarGages(null);
    assertEquals("Telescope View", ((JFrame) model._view.getComponent("telescopeFrame")).getTitle());
    model._plot();
    // At azimuth 0 the first shape reaches x = 6 + 22 = 28, so the gage should be close to 28.
    assertEquals(28, model.fullSeries.get(0)[0], 3);
    model.limitD = true;
    ((JSlider) model._view.getComponent("dmaxSlider")).setValue(10);
    model._plot();
    assertEquals(10, model.shortSeries.get(0)[0], 2);
    ((JButton) model._view.getComponent("clearData")).doClick();
    assertTrue(model.fullSeries.isEmpty() && model.shortSeries.isEmpty());
    var applet = new HerschelStarGages.Applet() {
      public String getParameter(String name) { return "es"; }
    };
    applet.init();
    assertNotNull(applet.getJMenuBar());
    assertEquals("es", applet._model._simulation.getLocaleItem().locale().getLanguage());
    assertNotNull(applet._model._simulation.eMersion);
    for (String type : new String[] {"pdf", "doc", "tex"}) assertNotNull(model.getClass().getResource("HerschelStarGages." + type));
  }
}
