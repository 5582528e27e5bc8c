/*
 * Builds a 201 reply: the HttpResponse object, status 201, the caller's Content and the reason
 * phrase "Created" go to a RESTResponseProvider. An optional Location header and a JSON
 * content-type header are then added, and the provider's getResponse result is returned.
 */
package prirenix.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import prirenix.RESTResponseProvider;

public class Create_201_CREATED extends CustomJavaAction<IMendixObject>
{
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;
	private java.lang.String Content;
	private java.lang.String Location;

	public Create_201_CREATED(IContext context, IMendixObject HTTPResponse, java.lang.String Content, java.lang.String Location)
	{
		super(context);
		this.__HTTPResponse = HTTPResponse;
		this.Content = Content;
		this.Location = Location;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);

		// BEGIN USER CODE
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 201, Content, "Created");
		
		// Location is sent only when it holds text, so null or "" adds no header, while a value
		// such as "/orders/7" adds "Location: /orders/7".
		if (Location != null && !Location.isEmpty()) {
			provider.addHttpHeader("Location", Location);
		}
		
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
		return "Create_201_CREATED";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
