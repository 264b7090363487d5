// Stand-in for EasyPermissions' AfterPermissionGranted (only the AndroidX 3.0.0 line is served;
// this app uses the support library): marks the method that EasyPermissions calls again once
// every permission of the request with this code is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    /** The request code given to EasyPermissions.requestPermissions. */
    int value();
}
