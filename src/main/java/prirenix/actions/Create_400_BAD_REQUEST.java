/*
 * Builds a 400 reply in problem-detail form: executeAction wraps the HttpResponse object and each
 * ValidationError, then generates a random instance id. Microflows.getProblemResponseAsJSON turns
 * the title, detail, status 400, type URI, errors and id into a JSON string. The error is logged,
 * and that string goes to a RESTResponseProvider with an application/problem+json header before
 * its getResponse result is returned.
 */
package prirenix.actions;

import com.mendix.core.Core;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.util.UUID;

import prirenix.RESTResponseProvider;

public class Create_400_BAD_REQUEST extends CustomJavaAction<IMendixObject>
{
	private java.lang.String Title;
	private IMendixObject __HTTPResponse;
	private system.proxies.HttpResponse HTTPResponse;
	private java.lang.String Detail;
	private java.lang.String TypeURI;
	private java.util.List<IMendixObject> __ValidationErrors;
	private java.util.List<prirenix.proxies.ValidationError> ValidationErrors;

	public Create_400_BAD_REQUEST(IContext context, java.lang.String Title, IMendixObject HTTPResponse, java.lang.String Detail, java.lang.String TypeURI, java.util.List<IMendixObject> ValidationErrors)
	{
		super(context);
		this.Title = Title;
		this.__HTTPResponse = HTTPResponse;
		this.Detail = Detail;
		this.TypeURI = TypeURI;
		this.__ValidationErrors = ValidationErrors;
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		this.HTTPResponse = __HTTPResponse == null ? null : system.proxies.HttpResponse.initialize(getContext(), __HTTPResponse);
		// The list is always created, so a null ValidationErrors argument gives the microflow an
		// empty list rather than null.
		this.ValidationErrors = new java.util.ArrayList<prirenix.proxies.ValidationError>();
		if (__ValidationErrors != null)
			for (IMendixObject __ValidationErrorsElement : __ValidationErrors)
				this.ValidationErrors.add(prirenix.proxies.ValidationError.initialize(getContext(), __ValidationErrorsElement));

		// BEGIN USER CODE
		String instanceId = UUID.randomUUID().toString();
		
		// The same instanceId goes into this call and into the log line below, so the log entry
		// and the body-building call share one id per invocation.
		String jsonResponse = prirenix.proxies.microflows.Microflows.getProblemResponseAsJSON(getContext(), Title, Detail, 400L, TypeURI, ValidationErrors, instanceId);
		
		ILogNode nLog = Core.getLogger("ProblemJSONModule");
		// For Title "Invalid input" the entry reads "400 Invalid input (instance:<uuid>)"; Detail
		// and the validation errors are not logged.
		nLog.error("400 " + Title + " (instance:" + instanceId + ")");
		
		RESTResponseProvider provider = new RESTResponseProvider(context(), this.__HTTPResponse, 400, jsonResponse, "Bad Request");
		
		provider.addHttpHeader("Content-type","application/problem+json");
		
		return provider.getResponse();
		// END USER CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@java.lang.Override
	public java.lang.String toString()
	{
		return "Create_400_BAD_REQUEST";
	}

	// BEGIN EXTRA CODE
	// END EXTRA CODE
}
