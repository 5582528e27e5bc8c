/*
 * Builds a 200 reply for a REST handler: executeAction wraps the given HttpResponse object, then
 * passes it to a RESTResponseProvider with status 200, the caller's Content and the reason phrase
 * "OK". It adds a JSON content-type header and returns whatever the provider's getResponse yields.
 */
package prirenix.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import prirenix.RESTResponseProvider;

public class Create_200_OK extends CustomJavaAction<IMendixObject>
{
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;
	private java.lang.String Content;

	public Create_200_OK(IContext context, IMendixObject HTTPResponse, java.lang.String Content)
	{
		super(context);
		this.__HTTPResponse = HTTPResponse;
		this.Content = Content;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 200, Content, "OK");
		
		// The type is fixed to JSON whatever Content holds, and Content reaches the provider
		// unchanged with no check that it is JSON.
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
		return "Create_200_OK";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
