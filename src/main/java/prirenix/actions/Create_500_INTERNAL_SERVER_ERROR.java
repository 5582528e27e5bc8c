/*
 * Builds a 500 reply: a random instance id, the fixed title "Internal Server Error" and the
 * caller's Content as detail go with status 500 to Microflows.getProblemResponseAsJSON. The
 * resulting JSON string is handed to a RESTResponseProvider and the error is logged. A JSON
 * content-type header is then added before the provider's getResponse result is returned.
 */
package prirenix.actions;

import com.mendix.core.Core;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.util.UUID;

import prirenix.RESTResponseProvider;

public class Create_500_INTERNAL_SERVER_ERROR extends CustomJavaAction<IMendixObject>
{
	private java.lang.String Content;
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;

	/**
	 * Content comes first and HTTPResponse second in this constructor, the reverse of
	 * Create_200_OK.
	 */
	public Create_500_INTERNAL_SERVER_ERROR(IContext context, java.lang.String Content, IMendixObject HTTPResponse)
	{
		super(context);
		this.Content = Content;
		this.__HTTPResponse = HTTPResponse;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		
		
		String instanceId = UUID.randomUUID().toString();
		// Both the type URI and the error list are null here, whereas the 403 action passes "" for
		// the type URI.
		String jsonResponse = prirenix.proxies.microflows.Microflows.getProblemResponseAsJSON(getContext(), "Internal Server Error", Content, 500L, null, null, instanceId);
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 500, jsonResponse, "Internal Server Error");
		
		ILogNode nLog = Core.getLogger("ProblemJSONModule");
		// No space follows the colon or precedes "(instance:", so Content "DB down" logs as "500
		// Internal Server Error:DB down(instance:<uuid>)".
		nLog.error("500 Internal Server Error:" + Content + "(instance:" + instanceId + ")");
		
		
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
		return "Create_500_INTERNAL_SERVER_ERROR";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
