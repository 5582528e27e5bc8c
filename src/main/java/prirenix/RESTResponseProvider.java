package prirenix;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Fills a System.HttpResponse object with a status, body and reason phrase, and adds its headers.
 */
public class RESTResponseProvider
{
	private final IContext context;
	private final IMendixObject response;

	public RESTResponseProvider(IContext context, IMendixObject httpResponse, int statusCode, String content, String reasonPhrase)
	{
		this.context = context;
		this.response = httpResponse;
		response.setValue(context, "StatusCode", statusCode);
		response.setValue(context, "Content", content);
		response.setValue(context, "ReasonPhrase", reasonPhrase);
	}

	public void addHttpHeader(String key, String value)
	{
		// A System.HttpHeader belongs to its response through the System.HttpHeaders reference.
		IMendixObject header = Core.instantiate(context, "System.HttpHeader");
		header.setValue(context, "Key", key);
		header.setValue(context, "Value", value);
		header.setValue(context, "System.HttpHeaders", response.getId());
	}

	public IMendixObject getResponse()
	{
		return response;
	}
}
