package prirenix.proxies.constants;

import com.mendix.core.Core;

public class Constants
{
	/*
	 * Set this to true for Mendix specific error format
	 */
	public static boolean getEnableMendixErrorFormat()
	{
		// The Boolean cast unboxes to boolean, so a null constant value throws.
		return (java.lang.Boolean) Core.getConfiguration().getConstantValue("PrireNix.EnableMendixErrorFormat");
	}

}
