// Stand-in for the library PermissionsDispatcher 2.x (permissions.dispatcher), written for this
// app: marks a method; the app ships its generated *PermissionsDispatcher classes as source.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
