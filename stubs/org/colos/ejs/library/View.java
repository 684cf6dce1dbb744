// Stand-in for the EJS runtime's View.
package org.colos.ejs.library;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public abstract class View {
  private final Map<String, ControlElement> elements = new HashMap<>();

  public record ControlElement(Component component) {
    public ControlElement setProperty(String property, String value) {
      switch (property) {
        case "title" -> ((Frame) component).setTitle(value);
        case "size" -> component.setSize(Integer.parseInt(value.split(",")[0]), Integer.parseInt(value.split(",")[1]));
        case "text" -> {
          if (component instanceof AbstractButton button) button.setText(value);
          else ((JLabel) component).setText(value);
        }
        case "tooltip" -> ((JComponent) component).setToolTipText(value);
        default -> ((JComponent) component).putClientProperty(property, value);
      }
      return this;
    }
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).component(); }

  protected <T extends Component> T add(String name, T component) {
    elements.put(name, new ControlElement(component));
    return component;
  }

  public abstract void update();
}
