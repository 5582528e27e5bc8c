/*
 * Serves the module's registered actions over HTTP with Jetty. start fills the actions map from
 * UserActionsRegistrar, keyed by simple class name, before it starts the server, and handle
 * afterwards only reads that map. For each request handle picks the action named by the path,
 * fills its constructor by parameter type and query parameters, runs it and copies the returned
 * object onto the servlet response.
 */
package example;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.IActionRegistrator;
import com.mendix.m2ee.api.IMxRuntimeRequest;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Parameter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;

import prirenix.proxies.ValidationError;
import prirenix.proxies.microflows.Microflows;
import system.UserActionsRegistrar;

/**
 * Plays the Mendix runtime's part for this module: it loads the module through UserActionsRegistrar,
 * runs the action that a request's path names on a new System.HttpResponse object and writes that
 * object back as the HTTP response.
 */
public class ExampleHost extends AbstractHandler
{
	/**
	 * A later class with the same simple name replaces an earlier one.
	 */
	private final Map<String, Class<?>> actions = new HashMap<String, Class<?>>();

	public static void main(String[] args) throws Exception
	{
		// The first argument, if any, is the port; a non-numeric one makes parseInt throw.
		Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Listening on " + server.getURI());
		server.join();
	}

	/**
	 * Port 0 lets Jetty pick a free port, which the test reads back from the connector.
	 */
	public static Server start(int port) throws Exception
	{
		ExampleHost host = new ExampleHost();
		new UserActionsRegistrar().registerActions(new IActionRegistrator()
		{
			@Override
			public void bundleComponentLoaded()
			{
			}

			@Override
			public void registerUserAction(Class<?> actionClass)
			{
				// So the path /Create_201_CREATED finds the class Create_201_CREATED.
				host.actions.put(actionClass.getSimpleName(), actionClass);
			}
		});
		Server server = new Server(port);
		server.setHandler(host);
		server.start();
		return server;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		Class<?> action = actions.get(target.substring(1));
		try
		{
			// Only the actions that return the response object answer a request; the rest is left to Jetty's 404.
			if (action == null || action.getMethod("executeAction").getReturnType() != IMendixObject.class)
				return;
			// From here on, a failing action surfaces as the ServletException below rather than as
			// a 404.
			baseRequest.setHandled(true);
			IMxRuntimeRequest runtimeRequest = () -> request;
			// The context hands out the servlet request, so an action can read the method and path
			// of the call it answers.
			IContext context = () -> Optional.of(runtimeRequest);
			IMendixObject httpResponse = Core.instantiate(context, "System.HttpResponse");
			// getConstructors returns its results in no set order, so each action needs exactly
			// one public constructor.
			Constructor<?> constructor = action.getConstructors()[0];
			List<Object> arguments = new ArrayList<Object>();
			for (Parameter parameter : constructor.getParameters())
			{
				// Parameters are matched by type. Any other type gets the query parameter of the
				// same name, or null when it is absent, which needs the classes compiled with
				// parameter names (-parameters).
				if (parameter.getType() == IContext.class)
					arguments.add(context);
				else if (parameter.getType() == IMendixObject.class)
					arguments.add(httpResponse);
				else if (parameter.getType() == List.class)
					arguments.add(validationErrors(context, request));
				else
					arguments.add(request.getParameter(parameter.getName()));
			}
			IMendixObject result = ((CustomJavaAction<IMendixObject>) constructor.newInstance(arguments.toArray())).executeAction();

			baseRequest.getResponse().setStatusWithReason((Integer) result.getValue(context, "StatusCode"), (String) result.getValue(context, "ReasonPhrase"));
			for (IMendixObject header : Core.retrieveByPath(context, result, "System.HttpHeaders"))
				response.setHeader((String) header.getValue(context, "Key"), (String) header.getValue(context, "Value"));
			// A null Content leaves the body empty; text goes out as UTF-8.
			String content = (String) result.getValue(context, "Content");
			if (content != null)
				response.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
		}
		catch (Exception e)
		{
			throw new ServletException(e);
		}
	}

	/**
	 * The validation errors given as query parameters ValidationError=name:reason.
	 */
	private static List<IMendixObject> validationErrors(IContext context, HttpServletRequest request)
	{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		String[] values = request.getParameterValues("ValidationError");
		if (values != null)
			for (String value : values)
			{
				// Limit 2 keeps later colons in the reason: "age:must be: positive" gives the name
				// "age" and the reason "must be: positive"; with no colon the reason is null.
				String[] nameAndReason = value.split(":", 2);
				Microflows.addValidationMessageToList(context, nameAndReason.length > 1 ? nameAndReason[1] : null, validationErrors, nameAndReason[0]);
			}
		return validationErrors.stream().map(ValidationError::getMendixObject).toList();
	}
}
