/*
 * Tests that ImagePanel draws its background image centred on both axes, showing the panel's own
 * background around it, and paints its children over the image. A real frame is shown so the panel
 * gets laid out and sized. The frame is disposed even when an assertion fails.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ImagePanelTest {
	@Test
	void paintsBackgroundCentredAndChildrenOnTop() {
		// 80 wide and taller than the panel: red top half, green bottom half.
		BufferedImage background = new BufferedImage(80, 400, BufferedImage.TYPE_INT_RGB);
		Graphics bg = background.getGraphics();
		bg.setColor(Color.red);
		bg.fillRect(0, 0, 80, 200);
		bg.setColor(Color.green);
		bg.fillRect(0, 200, 80, 200);

		Frame frame = new Frame();
		ImagePanel panel = new ImagePanel(background);
		panel.setLayout(new VFlowLayout());
		panel.setBackground(Color.white);
		Label3D label = new Label3D("On top");
		label.setForeground(Color.blue);
		panel.add(label);
		frame.add(panel);
		frame.setSize(300, 200);
		frame.setVisible(true);
		try {
			int w = panel.getWidth();
			int h = panel.getHeight();
			BufferedImage shot = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			panel.paint(shot.getGraphics());

			// The image is centred horizontally, so a panel 280 px wide puts its left edge at (280
			// - 80) / 2 = 100.
			int left = (w - 80) / 2;
			// The image is taller than the panel and is centred vertically, so its top is cut off
			// and its green half reaches the bottom row.
			assertEquals(Color.green.getRGB(), shot.getRGB(left, h - 1));
			// The column just left of the image shows the white panel background.
			assertNotEquals(Color.green.getRGB(), shot.getRGB(left - 1, h - 1));
			// The image top lands at (h - 400) / 2, which is negative, so for h = 170 the top is
			// at -115 and the red-green boundary at 85.
			int middle = (h - 400) / 2 + 200;
			assertEquals(Color.red.getRGB(), shot.getRGB(w / 2, middle - 1));
			assertEquals(Color.green.getRGB(), shot.getRGB(w / 2, middle));

			int blue = 0;
			Rectangle bounds = label.getBounds();
			for (int x = bounds.x; x < bounds.x + bounds.width; x++) {
				for (int y = bounds.y; y < bounds.y + bounds.height; y++) {
					if (shot.getRGB(x, y) == Color.blue.getRGB()) {
						blue++;
					}
				}
			}
			// Blue only comes from the label's text, so it proves the child was painted over the
			// image.
			assertTrue(blue > 20, "blue pixels: " + blue);
		} finally {
			frame.dispose();
		}
	}
}
