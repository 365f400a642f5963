// Stand-in for Fabric Loader and Minecraft: the example start.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    static Method handler, original;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("result=" + click(world(args[0], Double.parseDouble(args[1]), Integer.parseInt(args[2]))));
        System.out.println(class_310.method_1551().field_1687.blocks);
    }

    static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    static String first(JsonObject json, String key) { return json.getAsJsonArray(key).get(0).getAsString(); }

    public static void load() throws Exception {
        // Reads only the first mixin config and first client entrypoint, while Fabric Loader uses
        // every listed one.
        JsonObject mod = read("fabric.mod.json"), config = read(first(mod, "mixins"));
        ((ClientModInitializer) Class.forName(first(mod.getAsJsonObject("entrypoints"), "client")).getDeclaredConstructor().newInstance())
            .onInitializeClient();
        for (Method m : Class.forName(config.get("package").getAsString() + "." + first(config, "client")).getDeclaredMethods())
            if (m.isAnnotationPresent(Inject.class)) handler = m;
        handler.setAccessible(true);
        original = class_636.class.getMethod(handler.getAnnotation(Inject.class).method()[0], Arrays.copyOf(handler.getParameterTypes(), 4));
    }

    // The player at the origin looks along +x.
    public static class_1297 world(String item, double entityX, int wallX) throws Exception {
        class_310 mc = class_310.method_1551();
        mc.field_1687 = new class_638();
        mc.field_1761 = new class_636();
        class_746 player = mc.field_1724 = new class_746();
        player.eye = new class_243(0, 0.5, 0.5);
        player.look = new class_243(1, 0, 0);
        player.mainHand = new class_1799(new class_1792());
        for (var field : class_2246.class.getFields())
            if (field.get(null).toString().equals(item)) player.mainHand = new class_1799(new class_1747((class_2248) field.get(null)));
        mc.field_1687.blocks.put(new class_2338(wallX, 0, 0), class_2246.field_10340.method_9564());
        class_1297 entity = new class_1297();
        entity.box = new class_238(entityX - 0.3, 0, 0.2, entityX + 0.3, 1.8, 0.8);
        return entity;
    }

    // Mixin's HEAD injection: the handler, then the original unless it cancelled.
    public static Object click(class_1297 entity) throws Exception {
        class_310 mc = class_310.method_1551();
        // Always cancellable here, whatever the annotation says, unlike Mixin, whose cancel throws
        // on a non-cancellable injector.
        var cir = new CallbackInfoReturnable<>(original.getName(), true);
        Object[] args = {mc.field_1724, entity, new class_3966(new class_243(entity.box.field_1323, 0.5, 0.5)), class_1268.field_5808, cir};
        handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), args);
        return cir.isCancelled() ? cir.getReturnValue() : original.invoke(mc.field_1761, Arrays.copyOf(args, 4));
    }
}
