/*
 * Wraps two Mendix microflows so Java code can call them by name in the caller's context. Each
 * method puts its arguments into a map keyed by the microflow's parameter names and turns the
 * ValidationError proxy list into the underlying Mendix objects. addValidationMessageToList then
 * wraps any objects the microflow appended and adds them to the caller's list;
 * getProblemResponseAsJSON returns the microflow's result as a string.
 */
package prirenix.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Microflows
{
	// These are the microflows.

	public static  void addValidationMessageToList(IContext context, java.lang.String _message, java.util.List<prirenix.proxies.ValidationError> _validationErrorList, java.lang.String _parameterName)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("Message", _message);
		// A null input list stays null, so the microflow receives null and the copy-back step
		// below is skipped.
		ArrayList<IMendixObject> listparam_validationErrorList = null;
		if (_validationErrorList != null)
		{
			listparam_validationErrorList = new ArrayList<IMendixObject>();
			for (prirenix.proxies.ValidationError obj : _validationErrorList)
				listparam_validationErrorList.add(obj.getMendixObject());
		}
		// Map keys must match the microflow's parameter names exactly, including case.
		params.put("ValidationErrorList", listparam_validationErrorList);
		params.put("ParameterName", _parameterName);
		// Example: a caller list of 2 errors that the microflow grows to 3 gives subList(2, 3), so
		// only the one new object is wrapped and appended.
		Core.microflowCall("PrireNix.AddValidationMessageToList").withParams(params).execute(context);
		// The microflow adds to the copy it was handed, so its new objects go back to the caller's list.
		if (_validationErrorList != null)
			for (IMendixObject obj : listparam_validationErrorList.subList(_validationErrorList.size(), listparam_validationErrorList.size()))
				_validationErrorList.add(prirenix.proxies.ValidationError.initialize(context, obj));
	}
	
	public static  java.lang.String getProblemResponseAsJSON(IContext context, java.lang.String _title, java.lang.String _detail, java.lang.Long _status, java.lang.String _typeURI, java.util.List<prirenix.proxies.ValidationError> _validationErrorList, java.lang.String _instance)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("Title", _title);
		params.put("Detail", _detail);
		params.put("Status", _status);
		params.put("TypeURI", _typeURI);
		ArrayList<IMendixObject> listparam_validationErrorList = null;
		if (_validationErrorList != null)
		{
			listparam_validationErrorList = new ArrayList<IMendixObject>();
			for (prirenix.proxies.ValidationError obj : _validationErrorList)
				listparam_validationErrorList.add(obj.getMendixObject());
		}
		params.put("ValidationErrorList", listparam_validationErrorList);
		params.put("instance", _instance);
		// The cast holds only if the microflow returns a string; a null result is returned as
		// null.
		return (java.lang.String) Core.microflowCall("PrireNix.GetProblemResponseAsJSON").withParams(params).execute(context);
	}
}
