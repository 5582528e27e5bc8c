package prirenix.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.IActionRegistrator;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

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
		Map<String, String> headers = new LinkedHashMap<String, String>();
		for (IMendixObject header : Core.retrieveByPath(context, response, "System.HttpHeaders"))
			headers.put((String) header.getValue(context, "Key"), (String) header.getValue(context, "Value"));
		return headers;
	}

	private void assertResponse(IMendixObject response, int statusCode, String reasonPhrase, String content)
	{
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
		assertEquals(List.of("loaded", "Create_200_OK", "Create_201_CREATED", "Create_202_ACCEPTED", "Create_204_NO_CONTENT",
			"Create_400_BAD_REQUEST", "Create_401_UNAUTHORIZED", "Create_403_FORBIDDEN", "Create_404_NOT_FOUND",
			"Create_429_TOO_MANY_REQUESTS", "Create_500_INTERNAL_SERVER_ERROR", "VerifyPassword"), calls);
	}

	@Test
	void okFillsTheGivenResponse() throws Exception
	{
		IMendixObject response = newResponse();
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
		IMendixObject response = new Create_202_ACCEPTED(context, "queued", newResponse()).executeAction();
		assertResponse(response, 202, "Accepted", "queued");
		assertEquals(Map.of(), headers(response));

		response = new Create_204_NO_CONTENT(context, newResponse()).executeAction();
		assertResponse(response, 204, "No Content", "");
		assertEquals(Map.of(), headers(response));
	}
}
