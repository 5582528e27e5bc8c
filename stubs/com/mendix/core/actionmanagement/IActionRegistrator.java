// Stand-in for the Mendix runtime's IActionRegistrator, written from the calls in this project. The
// host that loads the module hands an implementation to system.UserActionsRegistrar.
package com.mendix.core.actionmanagement;

public interface IActionRegistrator
{
	void bundleComponentLoaded();

	void registerUserAction(Class<?> actionClass);
}
