/*
 * Checks that set, add and remove on API.getAPI() act on one shared instance and map: 10 + 5 − 3
 * leaves 12 in both getPoints and getMap.
 */
package com.privinex.economy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class APITest {

	@Test
	void pointsAddUpInTheOneSharedMap() {
		UUID uuid = UUID.randomUUID();
		API.getAPI().setPoints(uuid, 10);
		API.getAPI().addPoints(uuid, 5);
		API.getAPI().removePoints(uuid, 3);
		assertSame(API.getAPI(), API.getAPI());
		assertEquals(12, API.getAPI().getPoints(uuid));
		assertEquals(12, API.getAPI().getMap().get(uuid));
	}
}
