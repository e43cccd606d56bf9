/*
 * Reports the build target platform as one fixed string, so every caller gets the same constant at
 * runtime.
 */
package architectury_inject_tensura_neb_common_78d4a14938824e7f8f11651cbe70e958_0a31dabc4e8557791c0278c5f2dd6c74407265c307abc896805b84f0dea50a85common2003devjar;

public final class PlatformMethods {
    /**
     * 返回当前构建目标的平台。
     *
     * @return 当前构建目标的平台字符串。
     */
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
