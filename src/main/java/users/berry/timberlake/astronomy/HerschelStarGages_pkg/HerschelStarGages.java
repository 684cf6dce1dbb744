/*
 * Builds a seeded star cloud around the origin, counts the stars inside a 10-degree cone aimed
 * horizontally at azimuth az, and turns each count into a distance plotted along that azimuth.
 * _reset fills stars and then calls _count. _count refills inField and number and, when continuous
 * is set, calls _plot, which appends to fullSeries or shortSeries depending on limitD.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import java.awt.Desktop;
import java.nio.file.*;
import java.util.*;
import javax.swing.JFrame;
import org.colos.ejs.library.*;

// The model: star systems, the telescope's count and the gages; main starts the program.
public class HerschelStarGages extends Model {
  static final double THETA = Math.toRadians(10);
  // Semi-axes and centre x, y of each shape; the Sun is at the origin.
  static final double[][] SHAPES = {{22, 14, 6, 6, 0}, {18, 18, 5, -4, 4}, {26, 11, 7, 3, -4}};
  public double az, dmax = 20;
  public boolean limitD, continuous;
  public int system, number;
  double[][] stars;
  final List<double[]> inField = new ArrayList<>(), fullSeries = new ArrayList<>(), shortSeries = new ArrayList<>();

  public HerschelStarGages(LauncherApplet applet) {
    super(applet);
    new HerschelStarGagesSimulation(this, null, null, null, false);
    _simulation.initEmersion();
  }

  public void _reset() {
    double[] shape = SHAPES[system % 3];
    Random random = new Random(system);
    // The model uses one star per unit volume, so the first shape gets 4/3·π·22·14·6 ≈ 7740 stars.
    // i advances only when a random point of the cube falls inside the unit sphere.
    stars = new double[(int) (4 * Math.PI / 3 * shape[0] * shape[1] * shape[2])][];
    for (int i = 0; i < stars.length;) {
      double x = 2 * random.nextDouble() - 1, y = 2 * random.nextDouble() - 1, z = 2 * random.nextDouble() - 1;
      // With f = r, systems 3 and above are pulled toward their centre instead of filling the
      // ellipsoid evenly.
      double r = Math.sqrt(x * x + y * y + z * z), f = system < 3 ? 1 : r;
      if (r <= 1) stars[i++] = new double[] {shape[3] + shape[0] * x * f, shape[4] + shape[1] * y * f, shape[2] * z * f};
    }
    _count();
  }

  public void _count() {
    double cos = Math.cos(Math.toRadians(az)), sin = Math.sin(Math.toRadians(az)), tan = Math.tan(THETA);
    inField.clear();
    for (double[] s : stars) {
      double along = s[0] * cos + s[1] * sin, d = Math.sqrt(s[0] * s[0] + s[1] * s[1] + s[2] * s[2]);
      // A star at the origin fails 0 > 0, so along is never zero in the division. The division
      // maps the cone's edge to radius 1.
      if (along > d * Math.cos(THETA) && !(limitD && d > dmax)) inField.add(new double[] {(s[1] * cos - s[0] * sin) / along / tan, s[2] / along / tan});
    }
    number = inField.size();
    if (continuous) _plot();
  }

  public void _plot() {
    // Inverts the cone volume 2π(1 − cos θ)·d³/3 at one star per unit volume: 700 stars give d ≈
    // 28.
    double d = Math.cbrt(3 * number / (2 * Math.PI * (1 - Math.cos(THETA)))), a = Math.toRadians(az);
    (limitD ? shortSeries : fullSeries).add(new double[] {d * Math.cos(a), d * Math.sin(a)});
  }

  public void _open(String extension) {
    try {
      Path file = Files.createTempDirectory("handout").resolve("HerschelStarGages." + extension);
      Files.copy(getClass().getResourceAsStream(file.getFileName().toString()), file);
      Desktop.getDesktop().open(file.toFile());
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  public static void main(String[] args) {
    HerschelStarGages model = new HerschelStarGages(null);
    JFrame frame = (JFrame) model._view.getComponent(model._simulation.getMainWindow());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }

  public static class Applet extends LauncherApplet {
    HerschelStarGages _model;

    public void init() { _model = new HerschelStarGages(this); }
  }
}
