/*
 * Starts the host on a free port and drives two actions over real HTTP. It checks the status line,
 * headers, body and the line logged to standard error, which is captured for the duration of the
 * test.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

class ExampleHostTest
{
	@Test
	void runsTheRegisteredActionsOverHttp() throws Exception
	{
		Server server = ExampleHost.start(0);
		PrintStream stderr = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The module's log lines go to System.err, so they land in this buffer; autoflush writes
		// each line through at once.
		System.setErr(new PrintStream(log, true));
		try
		{
			String address = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();

			HttpURLConnection tooMany = (HttpURLConnection) new URL(address + "/Create_429_TOO_MANY_REQUESTS").openConnection();
			assertEquals(429, tooMany.getResponseCode());
			assertEquals("Too Many Requests", tooMany.getResponseMessage());
			assertEquals(0, tooMany.getContentLength());
			assertTrue(log.toString().contains("ERROR - ProblemJSONModule: 429 Too Many Requests - GET /Create_429_TOO_MANY_REQUESTS"), log.toString());

			// %7B%22id%22%3A7%7D decodes to {"id":7}, which the action returns as the body.
			HttpURLConnection created = (HttpURLConnection) new URL(address + "/Create_201_CREATED?Content=%7B%22id%22%3A7%7D&Location=/items/7").openConnection();
			assertEquals(201, created.getResponseCode());
			assertEquals("/items/7", created.getHeaderField("Location"));
			assertEquals("{\"id\":7}", new String(created.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		}
		finally
		{
			// Restored before stopping, so a failing assertion does not leave standard error
			// redirected.
			System.setErr(stderr);
			server.stop();
		}
	}
}
