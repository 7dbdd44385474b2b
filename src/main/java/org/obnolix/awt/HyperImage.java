/*
 * Shows an image as a clickable component sized to that image, outlining it with a 3D rectangle
 * while it is hovered or pressed. setStuff is called by the constructor and can later swap the
 * image. It blocks on a MediaTracker until loading ends, then records the image's width and height
 * as both the minimum and the preferred size. Mouse events set the pressed and mousehere flags
 * that paint reads, and a release sends listeners an ActionEvent carrying the image name.
 */
package org.obnolix.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public final class HyperImage extends Component {
	private boolean pressed; // mouse status
	private boolean mousehere;

	ActionListener actionListener;

	String id; // the image name

	Image image;

	int w, h;

	Dimension size;

	public HyperImage(Image image, String imagename)
	{
		setStuff(image, imagename);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	// ---------- Event handlers -------------

	public void addActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.add(actionListener, al);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public Dimension getMinimumSize() {
		// Returns the Dimension object stored by setStuff itself, so a caller that changes it
		// changes this component's size too.
		return size;
	}

	public Dimension getPreferredSize() {
		return size;
	}

	public void paint(Graphics g) {

		g.drawImage(image, 0, 0, this); // On screen

		if (pressed) {
			g.setColor(Color.red);
			// When pressed the outline is raised in red, when hovered it is raised in green;
			// draw3DRect shades the current colour to make the bevel.
			g.draw3DRect(0, 0, getSize().width, getSize().height, true);
			g.setColor(Color.green);
			g.draw3DRect(getSize().width, getSize().height, 0, 0, true);
		} else {
			if (mousehere) {
				// The cursor is changed during the hover repaint, not in the mouse handler.
				setCursor(new Cursor(Cursor.HAND_CURSOR));
				g.setColor(Color.green);
				g.draw3DRect(0, 0, getSize().width, getSize().height, true);
				g.setColor(Color.red);
				g.draw3DRect(getSize().width, getSize().height, 0, 0, false);
			}
		}
	}

	// Handle mouse evemt and notify handler
	public void processMouseEvent(MouseEvent e) {
		switch (e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			pressed = true;
			repaint();
			break;

		case MouseEvent.MOUSE_RELEASED:
			if (actionListener != null) {
				actionListener.actionPerformed(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, id));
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
			if (pressed)
				pressed = false;
			mousehere = false;
			repaint();
			break;

		}
		super.processMouseEvent(e);
	}

	public void removeActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.remove(actionListener, al);
	}

	public void setStuff(Image image, String imagename)
	{
		this.image = image;
		this.id = imagename;

		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(this.image, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			// An interrupted wait returns before w, h and size are set, so size keeps its previous
			// value, which is null on the first call.
			return;
		}

		// Because the tracker has finished waiting, these normally return the loaded pixel size
		// rather than -1 for a size that is not yet known.
		w = this.image.getWidth(this);
		h = this.image.getHeight(this);
		size = new Dimension(w, h);
		repaint();
	}
}
