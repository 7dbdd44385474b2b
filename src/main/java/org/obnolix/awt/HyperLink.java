/*
 * Renders a label as centred, underlined text that acts as a hyperlink. The text is in the
 * foreground colour normally, red while pressed, and a hand cursor shows while the mouse is over
 * it. The mouse handler toggles pressed and the cursor, and on release sends listeners an
 * ActionEvent whose command is the label. Preferred size pads the measured text by 40 pixels in
 * each direction, while minimum size is fixed at 100 by 100.
 */
package org.obnolix.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public final class HyperLink extends Component { // Custom hyperlink control
	ActionListener actionListener;

	String label;

	protected boolean pressed = false;

	public HyperLink(String label) 
	{
		this.label = label;
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
		repaint();
	}

	public void paint(Graphics g) {
		int width = getSize().width - 1;
		int height = getSize().height - 1;
		// Painting uses the font that getPreferredSize measures with.
		Font f = getFont();
		g.setFont(f);
		if (pressed) {
			g.setColor(Color.red);
		} else {
			g.setColor(getForeground());
		}

		FontMetrics fm = getFontMetrics(f);
		// The baseline sits at half height plus max descent, and the underline follows that same
		// baseline from the text's left edge to its right; for example, width 99 and text 40 wide
		// give an underline from x 29 to 69.
		g.drawString(label, (width / 2) - (fm.stringWidth(label) / 2), (height / 2) + fm.getMaxDescent());
		g.drawLine((width / 2) - (fm.stringWidth(label) / 2), (height / 2) + fm.getMaxDescent(),(width / 2) + (fm.stringWidth(label) / 2), (height / 2) + fm.getMaxDescent());
		
	}

	public Dimension getPreferredSize() 
	{
	if (getFont() != null) 
	{
		FontMetrics fm = getFontMetrics(getFont());
		// For example, text 60 wide in a font 15 high gives 100 by 55.
		return new Dimension(fm.stringWidth(label) + 40, fm.getHeight() + 40);
	}
	else
	{
		return new Dimension(100, 100);
	}
		
    }
	public Dimension getMinimumSize() 
	{
		return new Dimension(100,100);
	
	}
	public void addActionListener(ActionListener al) 
	{
		actionListener = AWTEventMulticaster.add(actionListener, al);
	}

	public void removeActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.remove(actionListener, al);
	}

	public void processMouseEvent(MouseEvent e) 
	{
		switch (e.getID()) 
		{
		case MouseEvent.MOUSE_PRESSED:
			pressed = true;
			repaint();
			break;

		case MouseEvent.MOUSE_RELEASED:
			if (actionListener != null) 
			{
				actionListener.actionPerformed(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, label));
			}
			if (pressed) 
			{
				pressed = false;
				repaint();
			}
			break;

		case MouseEvent.MOUSE_ENTERED:
			// Only the cursor changes on hover, so no repaint is needed here.
			setCursor(new Cursor(Cursor.HAND_CURSOR));
			break;

		case MouseEvent.MOUSE_EXITED:
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Leaving while pressed drops the red state, but a later release still reaches the
			// listener because that call does not check pressed.
			if (pressed) {
				pressed = false;
				repaint();
			}
			
			break;
		}
		super.processMouseEvent(e);
	}
}
