/*
 * Tests that HyperImage's preferred size is its image's size and that a mouse release fires the
 * image's name as the command, both before and after setStuff swaps in a new image and name.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HyperImageTest {
	@Test
	void sizedFromImageAndFiresItsName() {
		HyperImage hyperImage = new HyperImage(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "first.png");
		assertEquals(new Dimension(30, 20), hyperImage.getPreferredSize());
		List<String> commands = new ArrayList<>();
		hyperImage.addActionListener(e -> commands.add(e.getActionCommand()));
		// A release alone, with no press first, is enough to fire.
		hyperImage.dispatchEvent(new MouseEvent(hyperImage, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));

		// Both the size and the next command must follow the new image and name.
		hyperImage.setStuff(new BufferedImage(12, 40, BufferedImage.TYPE_INT_RGB), "second.png");
		assertEquals(new Dimension(12, 40), hyperImage.getPreferredSize());
		hyperImage.dispatchEvent(new MouseEvent(hyperImage, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
		assertEquals(List.of("first.png", "second.png"), commands);
	}
}
