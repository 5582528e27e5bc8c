/*
 * Builds a 202 reply by passing the HttpResponse object, status 202, the caller's Content and the
 * reason phrase "Accepted" to a RESTResponseProvider and returning its getResponse result. Unlike
 * the 200 and 201 actions, it adds no content-type header.
 */
package prirenix.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import prirenix.RESTResponseProvider;

public class Create_202_ACCEPTED extends CustomJavaAction<IMendixObject>
{
	private java.lang.String Content;
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;

	/**
	 * Parameter order differs from Create_200_OK: Content comes first and HTTPResponse second, so
	 * callers cannot reuse that action's argument order.
	 */
	public Create_202_ACCEPTED(IContext context, java.lang.String Content, IMendixObject HTTPResponse)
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
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 202, Content, "Accepted");
		
		return provider.getResponse();
		// END USER CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@java.lang.Override
	public java.lang.String toString()
	{
		return "Create_202_ACCEPTED";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
