/*
 * Creates one ValidationError from the ParameterName and Message parameters and appends its Mendix
 * object to ValidationErrorList, so that list must be mutable; a missing list makes the add throw
 * NullPointerException, and the call returns null.
 */
package prirenix.microflows;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.Map;

import prirenix.proxies.ValidationError;

/**
 * Microflow PrireNix.AddValidationMessageToList: adds a validation error for one parameter to the
 * given list.
 */
public class AddValidationMessageToList
{
	@SuppressWarnings("unchecked")
	public static Object execute(IContext context, Map<String, Object> params)
	{
		ValidationError validationError = new ValidationError(context);
		validationError.setname(context, (String) params.get("ParameterName"));
		validationError.setreason(context, (String) params.get("Message"));
		((List<IMendixObject>) params.get("ValidationErrorList")).add(validationError.getMendixObject());
		return null;
	}
}
