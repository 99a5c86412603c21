import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Does at build time what ARouter's arouter-register Gradle plugin does: writes
 * the body of LogisticsCenter.loadRouterMap() so that it registers every
 * ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class in
 * TARGET_CLASSES/com/alibaba/android/arouter/routes. ARouter.init() then loads
 * its routes from there instead of scanning the APK's dex files, which is what
 * it does without the plugin and which finds nothing outside a device (and
 * fails under Robolectric). Rewrites the whole body, so running it again is safe.
 *
 * Usage: java -cp asm.jar scripts/ArouterRegister.java TARGET_CLASSES
 */
public class ArouterRegister {
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        Path center = classes.resolve(CENTER + ".class");
        if (!Files.exists(center)) {
            System.out.println("arouter-register: no " + center + ", nothing to do");
            return;
        }
        List<String> names = new ArrayList<>();
        Path routes = classes.resolve(ROUTES);
        if (Files.isDirectory(routes)) {
            try (Stream<Path> files = Files.list(routes)) {
                files.map(p -> p.getFileName().toString())
                        .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                        .sorted()
                        .forEach(n -> names.add((ROUTES + "/" + n.substring(0, n.length() - 6)).replace('/', '.')));
            }
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) {
                    return mv;
                }
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0); // registerByPlugin = false, as the original body
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String n : names) { // register(n) sets registerByPlugin = true
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null; // the original body is dropped
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("arouter-register: " + names);
    }
}
