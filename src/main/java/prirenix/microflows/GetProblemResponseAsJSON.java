/*
 * Copies the microflow parameters onto a new ErrorResponse and attaches the given validation
 * errors. It then writes the response as JSON through export, which reads every value back through
 * the proxy getters. The EnableMendixErrorFormat constant picks the shape: off gives the problem
 * object itself, on gives {"error": problem}, reached through a Root that references the
 * ErrorResponse.
 */
package prirenix.microflows;

import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import prirenix.proxies.ErrorResponse;
import prirenix.proxies.Root;
import prirenix.proxies.ValidationError;
import prirenix.proxies.constants.Constants;

/**
 * Microflow PrireNix.GetProblemResponseAsJSON: builds an ErrorResponse from its parameters and
 * exports it as RFC 7807 problem details, under "error" in the Mendix error format.
 */
public class GetProblemResponseAsJSON
{
	@SuppressWarnings("unchecked")
	public static Object execute(IContext context, Map<String, Object> params) throws CoreException
	{
		ErrorResponse errorResponse = new ErrorResponse(context);
		errorResponse.set_type(context, (String) params.get("TypeURI"));
		errorResponse.settitle(context, (String) params.get("Title"));
		errorResponse.setdetail(context, (String) params.get("Detail"));
		// Status comes in as a Long, for example 401L from the actions, and is stored as an int;
		// null stays null, and export then leaves "status" out.
		Long status = (Long) params.get("Status");
		errorResponse.setstatus(context, status == null ? null : status.intValue());
		errorResponse.setinstance(context, (String) params.get("instance"));
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		// A null list, as the 401 and 404 actions pass, yields no errors and so no
		// "invalid-params".
		if (params.get("ValidationErrorList") != null)
			for (IMendixObject validationError : (List<IMendixObject>) params.get("ValidationErrorList"))
				validationErrors.add(ValidationError.initialize(context, validationError));
		errorResponse.setErrorResponse_ValidationError(context, validationErrors);

		if (!Constants.getEnableMendixErrorFormat())
			return export(context, errorResponse).toString();
		Root root = new Root(context);
		root.setErrorResponse_Root(context, errorResponse);
		return new JSONObject().put("error", export(context, root.getErrorResponse_Root(context))).toString();
	}

	/**
	 * An empty type URI, as the 401 and 404 actions pass, is not null and so is written as
	 * "type":"".
	 */
	private static JSONObject export(IContext context, ErrorResponse errorResponse) throws CoreException
	{
		// JSONObject leaves out a member whose value is null.
		JSONObject problem = new JSONObject()
			.put("type", errorResponse.get_type(context))
			.put("title", errorResponse.gettitle(context))
			.put("status", errorResponse.getstatus(context))
			.put("detail", errorResponse.getdetail(context))
			.put("instance", errorResponse.getinstance(context));
		JSONArray invalidParams = new JSONArray();
		for (ValidationError validationError : errorResponse.getErrorResponse_ValidationError(context))
			invalidParams.put(new JSONObject().put("name", validationError.getname(context)).put("reason", validationError.getreason(context)));
		// The member is left out, rather than written as [], when there are no errors.
		if (!invalidParams.isEmpty())
			problem.put("invalid-params", invalidParams);
		return problem;
	}
}
