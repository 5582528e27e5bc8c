// Stand-in for the Mendix runtime's log node, written from the calls in this project: each line goes
// to standard error as "LEVEL - node: message".
package com.mendix.logging;

public class ILogNode
{
	private final String node;

	public ILogNode(String node)
	{
		this.node = node;
	}

	public void warn(Object message)
	{
		log("WARN", message);
	}

	public void error(Object message)
	{
		log("ERROR", message);
	}

	private void log(String level, Object message)
	{
		System.err.println(level + " - " + node + ": " + message);
	}
}
