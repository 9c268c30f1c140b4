/*
 * Runtime-retained annotation for fields and methods that declares one required alias and any
 * number of alternate aliases, which can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindAlias {
    String value();// 被绑定数据代表的别名
    // Defaults to an empty array, so leaving it out declares no alternates.
    String[] alternate() default {};// 可选的别名
}
