// Stand-in for the Mendix runtime's generated proxy of System.HttpResponse, written from the calls in
// this project.
package system.proxies;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

public class HttpResponse
{
	private final IMendixObject httpResponseMendixObject;

	private HttpResponse(IMendixObject httpResponseMendixObject)
	{
		this.httpResponseMendixObject = httpResponseMendixObject;
	}

	public static HttpResponse initialize(IContext context, IMendixObject mendixObject)
	{
		return new HttpResponse(mendixObject);
	}
}
