/*
 * Builds a 204 reply by passing the HttpResponse object, status 204, an empty body and the reason
 * phrase "No Content" to a RESTResponseProvider and returning its getResponse result.
 */
package prirenix.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import prirenix.RESTResponseProvider;

public class Create_204_NO_CONTENT extends CustomJavaAction<IMendixObject>
{
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;

	public Create_204_NO_CONTENT(IContext context, IMendixObject HTTPResponse)
	{
		super(context);
		this.__HTTPResponse = HTTPResponse;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 204, "", "No Content");
		
		// The body is fixed to "" and no content-type header is added, and the action takes no
		// Content parameter at all.
		return provider.getResponse();
		// END USER CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@java.lang.Override
	public java.lang.String toString()
	{
		return "Create_204_NO_CONTENT";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
