/*
 * Lists HTTP status outcomes, each holding display captions keyed by locale code. Every constant
 * defines only an en_US caption, so each lookup returns that English text.
 */
package test.proxies;

public enum Status
{
	_200_OK(
		new String[][] { new String[] {"en_US", "OK"}}
	),
	_201_Created(
		new String[][] { new String[] {"en_US", "Created"}}
	),
	_202_Accepted(
		new String[][] { new String[] {"en_US", "Accepted"}}
	),
	_204_No_Content(
		new String[][] { new String[] {"en_US", "No Content"}}
	),
	_400_Bad_Request(
		new String[][] { new String[] {"en_US", "Bad Request"}}
	),
	_401_Unauthorized(
		new String[][] { new String[] {"en_US", "Unauthorized"}}
	),
	_403_Forbidden(
		new String[][] { new String[] {"en_US", "Forbidden"}}
	),
	_404_Not_Found(
		new String[][] { new String[] {"en_US", "Not Found"}}
	),
	_405_Method_Not_Allowed(
		new String[][] { new String[] {"en_US", "Method Not Allowed"}}
	),
	_406_Not_Acceptable(
		new String[][] { new String[] {"en_US", "Not Acceptable"}}
	),
	_409_Conflict(
		new String[][] { new String[] {"en_US", "Conflict"}}
	),
	_410_Gone(
		new String[][] { new String[] {"en_US", "Gone"}}
	),
	_429_Rate_Limit_Exceeded(
		new String[][] { new String[] {"en_US", "Rate Limit Exceeded"}}
	),
	_500_Internal_Server_Error(
		new String[][] { new String[] {"en_US", "Internal Server Error"}}
	)
	;

	/**
	 * Filled once per constant by the constructor; a repeated locale in the input would overwrite
	 * the earlier caption.
	 */
	private java.util.Map<java.lang.String, java.lang.String> captions = new java.util.HashMap<java.lang.String, java.lang.String>();

	private Status(java.lang.String[][] parCaptions)
	{
		// Each inner array is a pair: index 0 is the locale, index 1 is the caption.
		for (java.lang.String[] caption : parCaptions)
			captions.put(caption[0], caption[1]);
	}

	public java.lang.String getCaption(java.lang.String locale)
	{
		// Example: getCaption("nl_NL") on _404_Not_Found finds no entry and falls back to "Not
		// Found"; a null locale also falls back.
		if (captions.containsKey(locale))
			return captions.get(locale);

		// return English as default
		return captions.get("en_US");
	}

	/**
	 * Gives the same result as the fallback branch above.
	 */
	public java.lang.String getCaption()
	{
		// return English as default
		return captions.get("en_US");
	}
}
