/*
 * Tests that ArcButton takes its preferred size from its label's font metrics even after an early
 * paint, and that one press followed by one release fires one action whose command is the label.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArcButtonTest {
	@Test
	void sizedFromLabelAndFiresLabelOnRelease() {
		ArcButton button = new ArcButton("Press me");
		button.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
		// Painted before any size query, as with a null layout.
		button.setSize(200, 30);
		button.paint(new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB).getGraphics());
		FontMetrics fm = button.getFontMetrics(button.getFont());
		// The expected size is the label width plus 100 and the font height plus 10, so a label 50
		// px wide with a 15 px font height gives 150 by 25.
		assertEquals(new Dimension(fm.stringWidth("Press me") + 100, fm.getHeight() + 10),
				button.getPreferredSize());

		List<String> commands = new ArrayList<>();
		button.addActionListener(e -> commands.add(e.getActionCommand()));
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
		// Exactly one entry shows the press itself fires nothing.
		assertEquals(List.of("Press me"), commands);
	}
}
