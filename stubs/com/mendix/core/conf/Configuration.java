// Stand-in for the Mendix runtime's configuration, written from the calls in this project. The
// module's constants are read from constants.properties on the class path; a JVM system property of
// the same name overrides one.
package com.mendix.core.conf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class Configuration
{
	private final Properties constants = new Properties();

	public Configuration()
	{
		try (InputStream in = Configuration.class.getResourceAsStream("/constants.properties"))
		{
			if (in != null)
				constants.load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Object getConstantValue(String name)
	{
		String value = System.getProperty(name, constants.getProperty(name));
		// Boolean constants come back as Boolean, as the runtime types them.
		if ("true".equals(value) || "false".equals(value))
			return Boolean.valueOf(value);
		return value;
	}
}
