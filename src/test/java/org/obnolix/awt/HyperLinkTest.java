/*
 * Tests HyperLink's input and painting. Entering the link shows a hand cursor, and a release fires
 * the label as the command. When the link is sized to its preferred size and painted on white, all
 * its ink stays off the first and last columns.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HyperLinkTest {
	@Test
	void firesLabelShowsHandAndDrawsWithinPreferredWidth() {
		String label = "Visit the long hyperlink label here";
		HyperLink link = new HyperLink(label);
		link.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
		List<String> commands = new ArrayList<>();
		link.addActionListener(e -> commands.add(e.getActionCommand()));
		// Entering is what swaps the cursor, so the cursor is checked after this event.
		link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
		assertEquals(Cursor.HAND_CURSOR, link.getCursor().getType());
		link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
		assertEquals(List.of(label), commands);

		// Sizing to the preferred size makes the margin check test the preferred width itself.
		link.setSize(link.getPreferredSize());
		link.setForeground(Color.black);
		BufferedImage image = new BufferedImage(link.getWidth(), link.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		// The white fill means any non-white pixel was drawn by the link.
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		link.paint(g);
		int inked = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) != Color.white.getRGB()) {
					inked++;
					// The text keeps a margin inside the preferred width.
					assertTrue(x > 0 && x < image.getWidth() - 1, "ink at x=" + x);
				}
			}
		}
		// This guards against passing when the link draws nothing.
		assertTrue(inked > 0);
	}
}
