package prirenix.actions;

import com.mendix.core.Core;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import javax.servlet.http.HttpServletRequest;

import prirenix.RESTResponseProvider;

/**
 * Builds a 429 response with an empty body and no added headers. It logs the method and path of
 * the current request.
 */
public class Create_429_TOO_MANY_REQUESTS extends CustomJavaAction<IMendixObject>
{
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;

	public Create_429_TOO_MANY_REQUESTS(IContext context, IMendixObject HTTPResponse)
	{
		super(context);
		this.__HTTPResponse = HTTPResponse;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		// The servlet request is read from the context's runtime request. It is used only for the
		// log line.
		HttpServletRequest req = getContext().getRuntimeRequest().get().getHttpServletRequest();
		
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 429, "", "Too Many Requests");

		ILogNode nLog = Core.getLogger("ProblemJSONModule");
		// getPathInfo returns null when the request has no extra path info, and the log then shows
		// "null".
		nLog.error("429 Too Many Requests - " + req.getMethod() + " " + req.getPathInfo());
		
		
		return provider.getResponse();
		// END USER CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@java.lang.Override
	public java.lang.String toString()
	{
		return "Create_429_TOO_MANY_REQUESTS";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
