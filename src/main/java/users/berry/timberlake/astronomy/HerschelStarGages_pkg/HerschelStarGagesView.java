/*
 * Builds the three windows and registers each component under a name, so update, main and the
 * tests can look it up. The telescope window paints the counted field and holds the menus and the
 * az and dmax sliders. The plot window paints both gage series. Every button and slider changes
 * model state, sometimes recounts, and then calls update, which refreshes the value labels and
 * repaints.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import java.awt.*;
import java.text.DecimalFormat;
import java.util.List;
import java.util.function.*;
import javax.swing.*;
import org.colos.ejs.library.*;

// The windows of the simulation, in Swing.
class HerschelStarGagesView extends View {
  private final HerschelStarGages _model;

  HerschelStarGagesView(Simulation simulation, String viewName, Frame dialogParent) {
    _model = (HerschelStarGages) simulation.getModel();
    JFrame telescope = frame("telescopeFrame", "telescopeView", this::paintTelescope);
    JMenu options = menu(telescope, "telescopeOptions");
    button(options, "showPlot", new JMenuItem(), on -> getComponent("gagePlotFrame").setVisible(true));
    button(options, "showStarSystem", new JMenuItem(), on -> getComponent("starSystemFrame").setVisible(true));
    // The recount runs before update, so the repainted field already reflects the new limit.
    button(options, "limitDBox", new JCheckBoxMenuItem(), on -> {
      _model.limitD = on;
      _model._count();
    });
    JMenu systems = menu(telescope, "systemsMenu");
    ButtonGroup group = new ButtonGroup();
    // Items 0–2 are named uni1button to uni3button and items 3–5 nonuni1button to nonuni3button.
    // Each passes its index as system, and item 0 starts selected to match the model's default
    // system of 0.
    for (int i = 0; i < 6; i++) {
      int system = i;
      JMenuItem item = button(systems, (i < 3 ? "uni" : "nonuni") + (i % 3 + 1) + "button", new JRadioButtonMenuItem(), on -> {
        _model.system = system;
        _model._reset();
      });
      group.add(item);
      item.setSelected(i == 0);
    }
    JMenu activity = menu(telescope, "activityMenu");
    // The element names are openPDF, openDOC and openTEX, while _open receives the lower-case
    // extension.
    for (String type : List.of("pdf", "doc", "tex")) button(activity, "open" + type.toUpperCase(), new JMenuItem(), on -> _model._open(type));
    Box bottom = Box.createVerticalBox();
    // az runs from 0 to 360 degrees and dmax from 0 to 50. The starting value is truncated to an
    // int.
    slider(bottom, "az", 360, _model.az, value -> _model.az = value);
    slider(bottom, "dmax", 50, _model.dmax, value -> _model.dmax = value);
    telescope.add(bottom, BorderLayout.SOUTH);
    JMenu systemOptions = menu(frame("starSystemFrame", "starSystemDrawingPanel3D", (g, radius) -> {}), "starSystemOptions");
    for (String name : List.of("showAllBox", "showConeBox")) button(systemOptions, name, new JCheckBoxMenuItem(), on -> {});
    Box controls = Box.createVerticalBox();
    button(controls, "continuousBox", new JCheckBox(), on -> _model.continuous = on);
    button(controls, "addDataButton", new JButton(), on -> _model._plot());
    button(controls, "clearData", new JButton(), on -> {
      _model.fullSeries.clear();
      _model.shortSeries.clear();
    });
    frame("gagePlotFrame", "gagePlotPanel", this::paintPlot).add(controls, BorderLayout.SOUTH);
  }

  /**
   * Registers both the frame and its drawing panel. The panel's origin is moved to its centre, and
   * the painter gets half the smaller side as its radius, so a 400 × 300 panel gives 150.
   */
  JFrame frame(String name, String drawingName, BiConsumer<Graphics, Integer> painter) {
    JFrame frame = add(name, new JFrame());
    frame.setJMenuBar(new JMenuBar());
    frame.add(add(drawingName, new JPanel() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.translate(getWidth() / 2, getHeight() / 2);
        painter.accept(g, Math.min(getWidth(), getHeight()) / 2);
      }
    })).setBackground(Color.BLACK);
    return frame;
  }

  JMenu menu(JFrame frame, String name) {
    return frame.getJMenuBar().add(add(name, new JMenu()));
  }

  <T extends AbstractButton> T button(Container parent, String name, T button, Consumer<Boolean> action) {
    parent.add(add(name, button));
    // Passes the button's selected state, which is the new check state for check boxes and false
    // for plain menu items and buttons, then refreshes the view.
    button.addActionListener(event -> {
      action.accept(button.isSelected());
      update();
    });
    return button;
  }

  void slider(Box parent, String name, int max, double value, DoubleConsumer setter) {
    JPanel row = (JPanel) parent.add(new JPanel(new BorderLayout()));
    row.add(add(name + "Label", new JLabel()), BorderLayout.WEST);
    JSlider slider = (JSlider) row.add(add(name + "Slider", new JSlider(0, max, (int) value)));
    row.add(add(name + "Value", new JLabel()), BorderLayout.EAST);
    // Fires on every value change while dragging, so each slider step sets the field, recounts and
    // repaints.
    slider.addChangeListener(event -> {
      setter.accept(slider.getValue());
      _model._count();
      update();
    });
  }

  void paintTelescope(Graphics g, int radius) {
    int r = radius - 20;
    g.setColor(Color.DARK_GRAY);
    g.fillOval(-r, -r, 2 * r, 2 * r);
    g.setColor(Color.WHITE);
    // Field coordinates lie in the unit disc, so scaling by r fills the grey circle. y is negated
    // because screen y grows downward.
    for (double[] star : _model.inField) g.fillOval((int) (star[0] * r) - 1, (int) (-star[1] * r) - 1, 3, 3);
    g.drawString("Number of stars: " + _model.number, -radius, 15 - radius);
  }

  void paintPlot(Graphics g, int radius) {
    g.setColor(Color.YELLOW);
    g.fillOval(-3, -3, 7, 7);
    for (List<double[]> series : List.of(_model.fullSeries, _model.shortSeries)) {
      g.setColor(series == _model.fullSeries ? Color.CYAN : Color.RED);
      Polygon line = new Polygon();
      for (double[] point : series) {
        // 40 distance units span the radius, so d = 28 at azimuth 0 with radius 200 lands at x =
        // 140. The polyline joins the points in the order they were added.
        int x = (int) (point[0] * radius / 40), y = (int) (-point[1] * radius / 40);
        line.addPoint(x, y);
        g.fillOval(x - 2, y - 2, 5, 5);
      }
      g.drawPolyline(line.xpoints, line.ypoints, line.npoints);
    }
    g.setColor(Color.WHITE);
    g.drawString((String) ((JComponent) getComponent("gagePlotPanel")).getClientProperty("BLmessage"), -radius, radius - 5);
  }

  public void update() {
    for (String name : List.of("azValue", "dmaxValue")) {
      JLabel label = (JLabel) getComponent(name);
      // Each value label formats its number with the pattern stored in its format client property.
      label.setText(new DecimalFormat((String) label.getClientProperty("format")).format(name.equals("azValue") ? _model.az : _model.dmax));
    }
    getComponent("telescopeView").repaint();
    getComponent("gagePlotPanel").repaint();
  }
}
