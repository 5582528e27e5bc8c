/*
 * Builds a 403 reply: a random instance id and the caller's Title and Detail go with status 403 to
 * Microflows.getProblemResponseAsJSON, and a warning is logged. The resulting JSON string is
 * handed to a RESTResponseProvider with the reason phrase "Forbidden" and a JSON content-type
 * header before its getResponse result is returned.
 */
package prirenix.actions;

import com.mendix.core.Core;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.util.UUID;

import prirenix.RESTResponseProvider;

public class Create_403_FORBIDDEN extends CustomJavaAction<IMendixObject>
{
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;
	private java.lang.String Title;
	private java.lang.String Detail;

	public Create_403_FORBIDDEN(IContext context, IMendixObject HTTPResponse, java.lang.String Title, java.lang.String Detail)
	{
		super(context);
		this.__HTTPResponse = HTTPResponse;
		this.Title = Title;
		this.Detail = Detail;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		String instanceId = UUID.randomUUID().toString();
		
		// An empty type URI and a null error list are passed, as this action takes neither from
		// its caller.
		String jsonResponse = prirenix.proxies.microflows.Microflows.getProblemResponseAsJSON(getContext(), Title, Detail, 403L, "", null, instanceId);
	
		
		ILogNode nLog = Core.getLogger("ProblemJSONModule");
		// This is logged at warn level, not error, so for Title "No access" the entry reads "No
		// access - (<uuid>)".
		nLog.warn(Title + " - (" + instanceId + ")");
		
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 403, jsonResponse, "Forbidden");
		provider.addHttpHeader("Content-type", "application/json");
		
		return provider.getResponse();
		// END USER CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@java.lang.Override
	public java.lang.String toString()
	{
		return "Create_403_FORBIDDEN";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
