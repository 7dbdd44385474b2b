/*
 * Draws a pill-shaped push button: a blue body made of two half-ellipse caps joined by a
 * rectangle, with a two-tone edge and a centred, shadowed label. Mouse events drive two flags,
 * pressed and mousehere, and paint reads them to pick the edge colours: black over white while
 * pressed, green over red while hovered, otherwise white over black. A mouse release sends an
 * ActionEvent to the registered listeners, with the label as its command, and then clears pressed.
 * Preferred size equals minimum size, which is the label width plus two cap widths.
 */
package org.obnolix.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class ArcButton extends Component {
	/**
	 * Static, so all ArcButtons share one cap width and changing it reshapes every instance; each
	 * cap is an ellipse this wide, half of which overlaps the body.
	 */
	static int capWidth = 50;

	String label;

	protected boolean pressed = false;

	protected boolean mousehere = false;

	ActionListener actionListener;

	Font font;

	public ArcButton() {
		this("");
	}

	public ArcButton(String label) {
		this.label = label;
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
		// invalidate marks layout stale because getMinimumSize depends on the label's width.
		invalidate();
		repaint();
	}

	/**
	 * Paints with the component's current font, so no size query needs to run first.
	 */
	public void paint(Graphics g) {
		font = getFont();
		g.setFont(font);
		FontMetrics fm = getFontMetrics(font);
		// Subtracting one keeps the right and bottom edge lines inside the component's pixels.
		int width = getSize().width - 1;
		int height = getSize().height - 1;
		Color headColor;
		Color tailColor;

		if (pressed) {
			headColor = Color.black;
			tailColor = Color.white;
		} else if (mousehere) {
			headColor = Color.green;
			tailColor = Color.red;
		} else {
			headColor = Color.white;
			tailColor = Color.black;
		}

		// fill background
		g.setColor(Color.blue);
		g.fillArc(0, 0, capWidth, height, 90, 180);
		// The right ellipse spans width-capWidth to width, so its centre sits capWidth/2 in from
		// the right edge; for example, width 199 and capWidth 50 put it at 174.
		g.fillArc((width - capWidth), 0, capWidth, height, 270, 180);
		// The rectangle runs from capWidth/2 for width-capWidth pixels, so with the numbers above
		// it covers 25 to 174 and joins both cap centres.
		g.fillRect((capWidth / 2), 0, (width - capWidth), height);

		// highlights around arcs
		g.setColor(headColor);
		g.drawLine((capWidth / 2), 0, (width - (capWidth / 2)), 0);
		g.setColor(tailColor);
		g.drawLine((capWidth / 2), height, (width - (capWidth / 2)), height);
		g.setColor(headColor);
		// The left cap uses the head colour from 90 to 230 degrees and the tail colour from 230 to
		// 270; the right cap mirrors this, so the light seems to come from the upper left.
		g.drawArc(0, 0, capWidth, height, 90, 140);
		g.setColor(tailColor);
		g.drawArc(0, 0, capWidth, height, 230, 40);
		g.setColor(headColor);
		g.drawArc((width - capWidth), 0, capWidth, height, 50, 40);
		g.setColor(tailColor);
		g.drawArc((width - capWidth), 0, capWidth, height, 270, 140);

		// draw label itself
		g.setColor(Color.white);
		// A white copy one pixel down and right of the brown text acts as a shadow; the baseline
		// at half height plus half the font height minus max descent centres the glyphs
		// vertically.
		g
				.drawString(
						label,
						(width / 2) - (fm.stringWidth(label) / 2) + 1,
						(height / 2) + (fm.getHeight() / 2)
								- fm.getMaxDescent() + 1);
		g.setColor(new Color(130, 90, 30));
		g.drawString(label, (width / 2) - (fm.stringWidth(label) / 2),
				(height / 2) + (fm.getHeight() / 2) - fm.getMaxDescent());
	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	public Dimension getMinimumSize() {
		font = getFont();
		if (font != null) {
			FontMetrics fm = getFontMetrics(font);
			// For example, a label 60 pixels wide in a font 15 high gives 160 by 25.
			return new Dimension((fm.stringWidth(label) + (capWidth * 2)), fm
					.getHeight()
					+ 10);
		} else {
			// Used while no font can be resolved yet, for example before the button is added to a
			// container.
			return new Dimension(100, 50);
		}
	}

	public void addActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.add(actionListener, al);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void removeActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.remove(actionListener, al);
	}

	public void processMouseEvent(MouseEvent e) {
		switch (e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			pressed = true;
			repaint();
			break;

		case MouseEvent.MOUSE_RELEASED:
			// The listener is called before pressed is checked, so a release fires the action even
			// when MOUSE_EXITED has already cleared pressed.
			if (actionListener != null) {
				actionListener.actionPerformed(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, label));
			}
			if (pressed) {
				pressed = false;
				repaint();
			}
			break;

		case MouseEvent.MOUSE_ENTERED:
			mousehere = true;
			repaint();
			break;

		case MouseEvent.MOUSE_EXITED:
			mousehere = false;
			if (pressed) {
				pressed = false;
			}
			repaint();
			break;
		}
		// Passing the event on lets MouseListeners added through addMouseListener receive it as
		// well.
		super.processMouseEvent(e);
	}
}
