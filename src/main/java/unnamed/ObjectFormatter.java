package unnamed;

/**
 * A single-method interface, so a lambda can implement it.
 */
public interface ObjectFormatter {

	/**
	 * 格式化一个对象为String的方法
	 * @param object 待格式化对象
	 * @return 格式化后得到的String
	 */
	String format(Object object);
}
