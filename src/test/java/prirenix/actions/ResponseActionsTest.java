/*
 * Calls each action's executeAction directly, without HTTP, on fresh System.HttpResponse objects.
 * It checks the status, reason, Content and the headers found through the System.HttpHeaders
 * reference, and it parses the problem bodies back with org.json. Log output is captured by
 * swapping System.err, and the Mendix error format is switched on through a JVM system property;
 * both are restored in finally blocks.
 */
package prirenix.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.IActionRegistrator;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import prirenix.proxies.ValidationError;
import prirenix.proxies.microflows.Microflows;
import system.UserActionsRegistrar;

class ResponseActionsTest
{
	private final IContext context = Core.createSystemContext();

	private IMendixObject newResponse()
	{
		return Core.instantiate(context, "System.HttpResponse");
	}

	private Map<String, String> headers(IMendixObject response)
	{
		// Insertion order follows object id, but Map.equals ignores order, so the assertions check
		// which headers exist, not their order.
		Map<String, String> headers = new LinkedHashMap<String, String>();
		// Core's object store is shared by all tests, but only headers whose reference holds this
		// response's id are read, so objects from other tests never mix in.
		for (IMendixObject header : Core.retrieveByPath(context, response, "System.HttpHeaders"))
			headers.put((String) header.getValue(context, "Key"), (String) header.getValue(context, "Value"));
		return headers;
	}

	private void assertResponse(IMendixObject response, int statusCode, String reasonPhrase, String content)
	{
		// The int boxes to Integer, so this holds only if the action stored the code as an
		// Integer.
		assertEquals(statusCode, response.getValue(context, "StatusCode"));
		assertEquals(reasonPhrase, response.getValue(context, "ReasonPhrase"));
		assertEquals(content, response.getValue(context, "Content"));
	}

	@Test
	void registrarLoadsTheBundleBeforeRegisteringEveryAction()
	{
		List<String> calls = new ArrayList<String>();
		new UserActionsRegistrar().registerActions(new IActionRegistrator()
		{
			@Override
			public void bundleComponentLoaded()
			{
				calls.add("loaded");
			}

			@Override
			public void registerUserAction(Class<?> actionClass)
			{
				calls.add(actionClass.getSimpleName());
			}
		});
		// The exact list checks that bundleComponentLoaded comes first and only once, and it
		// checks the registration order of all eleven actions.
		assertEquals(List.of("loaded", "Create_200_OK", "Create_201_CREATED", "Create_202_ACCEPTED", "Create_204_NO_CONTENT",
			"Create_400_BAD_REQUEST", "Create_401_UNAUTHORIZED", "Create_403_FORBIDDEN", "Create_404_NOT_FOUND",
			"Create_429_TOO_MANY_REQUESTS", "Create_500_INTERNAL_SERVER_ERROR", "VerifyPassword"), calls);
	}

	@Test
	void okFillsTheGivenResponse() throws Exception
	{
		IMendixObject response = newResponse();
		// assertSame proves the action fills and returns the very object it was given.
		assertSame(response, new Create_200_OK(context, response, "{\"id\":7}").executeAction());
		assertResponse(response, 200, "OK", "{\"id\":7}");
		assertEquals(Map.of("Content-type", "application/json"), headers(response));
	}

	@Test
	void createdAddsLocationOnlyWhenOneIsGiven() throws Exception
	{
		IMendixObject response = new Create_201_CREATED(context, newResponse(), "{}", "/items/7").executeAction();
		assertResponse(response, 201, "Created", "{}");
		assertEquals(Map.of("Location", "/items/7", "Content-type", "application/json"), headers(response));

		response = new Create_201_CREATED(context, newResponse(), "{}", "").executeAction();
		assertEquals(Map.of("Content-type", "application/json"), headers(response));
	}

	@Test
	void acceptedAndNoContentAddNoHeaders() throws Exception
	{
		// In this constructor Content comes before the response object, unlike the 200 and 201
		// actions.
		IMendixObject response = new Create_202_ACCEPTED(context, "queued", newResponse()).executeAction();
		assertResponse(response, 202, "Accepted", "queued");
		assertEquals(Map.of(), headers(response));

		response = new Create_204_NO_CONTENT(context, newResponse()).executeAction();
		assertResponse(response, 204, "No Content", "");
		assertEquals(Map.of(), headers(response));
	}

	private JSONObject assertProblem(IMendixObject response, int statusCode, String reasonPhrase, String contentType)
	{
		assertEquals(statusCode, response.getValue(context, "StatusCode"));
		assertEquals(reasonPhrase, response.getValue(context, "ReasonPhrase"));
		assertEquals(Map.of("Content-type", contentType), headers(response));
		JSONObject body = new JSONObject((String) response.getValue(context, "Content"));
		assertEquals(statusCode, body.getInt("status"));
		return body;
	}

	@Test
	void badRequestListsItsValidationErrorsAndLogsItsInstance() throws Exception
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		// Arguments go message, list, parameter name, so each pair reads reason, then name.
		Microflows.addValidationMessageToList(context, "must not be empty", validationErrors, "name");
		Microflows.addValidationMessageToList(context, "must be positive", validationErrors, "age");
		List<IMendixObject> objects = validationErrors.stream().map(ValidationError::getMendixObject).toList();

		PrintStream stderr = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		IMendixObject response;
		try
		{
			// Arguments: title, response, detail, type URI, validation errors.
			response = new Create_400_BAD_REQUEST(context, "Invalid input", newResponse(), "Two fields are wrong", "https://example.org/invalid", objects).executeAction();
		}
		finally
		{
			// Restored before any assertion, so a failure inside the action leaves standard error
			// intact.
			System.setErr(stderr);
		}

		// Only the 400 response is expected as application/problem+json; 401, 403, 404 and 500 use
		// application/json.
		JSONObject body = assertProblem(response, 400, "Bad Request", "application/problem+json");
		assertEquals("Invalid input", body.getString("title"));
		assertEquals("Two fields are wrong", body.getString("detail"));
		assertEquals("https://example.org/invalid", body.getString("type"));
		// similar ignores member order inside each object but keeps the array's order, so the
		// errors must appear in the order they were added.
		assertTrue(new JSONArray("[{\"name\":\"name\",\"reason\":\"must not be empty\"},{\"name\":\"age\",\"reason\":\"must be positive\"}]")
			.similar(body.getJSONArray("invalid-params")), body.toString());
		// Equality with the whole buffer means the action logged exactly one line, at ERROR, with
		// the status, the title and the same instance id as the body.
		assertEquals("ERROR - ProblemJSONModule: 400 Invalid input (instance:" + body.getString("instance") + ")" + System.lineSeparator(), log.toString());
	}

	@Test
	void unauthorizedForbiddenAndNotFoundCarryTitleAndDetail() throws Exception
	{
		List<JSONObject> bodies = List.of(
			assertProblem(new Create_401_UNAUTHORIZED(context, newResponse(), "Denied", "Sign in first").executeAction(), 401, "Unauthorized", "application/json"),
			assertProblem(new Create_403_FORBIDDEN(context, newResponse(), "Denied", "Sign in first").executeAction(), 403, "Forbidden", "application/json"),
			assertProblem(new Create_404_NOT_FOUND(context, newResponse(), "Denied", "Sign in first").executeAction(), 404, "Not Found", "application/json"));
		for (JSONObject body : bodies)
		{
			assertEquals("Denied", body.getString("title"));
			assertEquals("Sign in first", body.getString("detail"));
			assertFalse(body.has("invalid-params"));
		}
	}

	@Test
	void internalServerErrorHasAFixedTitleAndNoType() throws Exception
	{
		JSONObject body = assertProblem(new Create_500_INTERNAL_SERVER_ERROR(context, "Database down", newResponse()).executeAction(), 500, "Internal Server Error", "application/json");
		assertEquals("Internal Server Error", body.getString("title"));
		assertEquals("Database down", body.getString("detail"));
		// A missing type means this action passes a null type URI, since an empty string would
		// still be written.
		assertFalse(body.has("type"));
	}

	@Test
	void mendixErrorFormatPutsTheProblemUnderError() throws Exception
	{
		// A system property overrides constants.properties and is read on each call, so the flag
		// takes effect at once.
		System.setProperty("PrireNix.EnableMendixErrorFormat", "true");
		try
		{
			IMendixObject response = new Create_500_INTERNAL_SERVER_ERROR(context, "Database down", newResponse()).executeAction();
			JSONObject body = new JSONObject((String) response.getValue(context, "Content"));
			assertEquals(Set.of("error"), body.keySet());
			assertEquals("Database down", body.getJSONObject("error").getString("detail"));
		}
		finally
		{
			// Cleared so that the wrapped format does not leak into other tests in the same JVM.
			System.clearProperty("PrireNix.EnableMendixErrorFormat");
		}
	}
}
