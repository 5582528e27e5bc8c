/*
 * Registers the app's Java actions with the runtime. It signals that the bundle component has
 * loaded, then registers ten PrireNix actions for HTTP response codes and one VerifyPassword
 * action by class.
 */
package system;

import com.mendix.core.actionmanagement.IActionRegistrator;

public class UserActionsRegistrar 
{
	// This is the Studio Pro "user actions" bundle
	public void registerActions(IActionRegistrator registrator)
	{
		// This signal comes before every registerUserAction call in this method.
		registrator.bundleComponentLoaded();
		registrator.registerUserAction(prirenix.actions.Create_200_OK.class);
		registrator.registerUserAction(prirenix.actions.Create_201_CREATED.class);
		registrator.registerUserAction(prirenix.actions.Create_202_ACCEPTED.class);
		registrator.registerUserAction(prirenix.actions.Create_204_NO_CONTENT.class);
		registrator.registerUserAction(prirenix.actions.Create_400_BAD_REQUEST.class);
		registrator.registerUserAction(prirenix.actions.Create_401_UNAUTHORIZED.class);
		registrator.registerUserAction(prirenix.actions.Create_403_FORBIDDEN.class);
		registrator.registerUserAction(prirenix.actions.Create_404_NOT_FOUND.class);
		registrator.registerUserAction(prirenix.actions.Create_429_TOO_MANY_REQUESTS.class);
		registrator.registerUserAction(prirenix.actions.Create_500_INTERNAL_SERVER_ERROR.class);
		// This action comes from the system package, unlike the prirenix ones above.
		registrator.registerUserAction(system.actions.VerifyPassword.class);
	}
}
