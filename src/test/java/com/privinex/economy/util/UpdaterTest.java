/*
 * Points the updater at a local HTTP server through the updater.url property and checks three
 * cases: a differing version is an update, the plugin's own version is not, and a stopped server
 * makes the check throw.
 */
package com.privinex.economy.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privinex.economy.Main;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

class UpdaterTest {

	@Test
	void aDifferentPublishedVersionIsAnUpdate() throws Exception {
		Main main = new Main();
		// This is an array so that the handler lambda sees the version changed later in the test.
		String[] published = { "2.0" };
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = published[0].getBytes();
			// Only the query resource=58534 gets the version; any other id gets a 404 with no
			// body.
			boolean known = "resource=58534".equals(exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(known ? 200 : 404, known ? body.length : -1);
			exchange.getResponseBody().write(known ? body : new byte[0]);
			exchange.close();
		});
		server.start();
		System.setProperty("updater.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/?resource=");
		Updater update = new Updater(main, 58534);
		try {
			assertTrue(update.checkForUpdates());
			published[0] = main.version;
			assertFalse(update.checkForUpdates());
		} finally {
			server.stop(0);
		}
		assertThrows(Exception.class, update::checkForUpdates);
	}
}
