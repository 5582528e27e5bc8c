// Stand-in for the System module's VerifyPassword action. Sign-in is the Mendix runtime's service and
// is not rebuilt here: this stand-in refuses every user name and password.
package system.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.webui.CustomJavaAction;

public class VerifyPassword extends CustomJavaAction<java.lang.Boolean>
{
	public VerifyPassword(IContext context, java.lang.String userName, java.lang.String password)
	{
		super(context);
	}

	@java.lang.Override
	public java.lang.Boolean executeAction() throws Exception
	{
		return false;
	}
}
