// Stand-in for the Mendix runtime's CoreException, written from the calls in this project.
package com.mendix.core;

public class CoreException extends Exception
{
}
