// Stand-in for Forge's mod loading, in one call: builds the @Mod class, subscribes its package's @Mod.EventBusSubscriber classes (client ones too: one JVM plays both sides), fills the registries and runs the setup events.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	@SuppressWarnings("unchecked")
	public static synchronized void load(Class<?> modClass) {
		if (loaded)
			return;
		loaded = true;
		try {
			// The game's own registry entries come first.
			Items.f_41852_.getClass();
			SoundEvents.f_11939_.getClass();
			String modid = modClass.getAnnotation(Mod.class).value();
			try (InputStreamReader lang = new InputStreamReader(modClass.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
				Component.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			modClass.getConstructor().newInstance();
			// Only classes under the mod class's package are scanned and the annotation's modid is
			// not compared, where Forge checks every class in the mod file and registers only
			// subscribers whose modid matches.
			for (Class<?> type : classesOf(modClass)) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (ForgeRegistry<?> registry : ForgeRegistries.ORDER)
				modBus.post(new RegisterEvent(registry));
			modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		} catch (Exception e) {
			throw new IllegalStateException("Loading " + modClass.getName() + " failed", e);
		}
	}

	private static List<Class<?>> classesOf(Class<?> modClass) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		String folder = modClass.getPackageName().replace('.', '/');
		for (URL url : Collections.list(modClass.getClassLoader().getResources(folder))) {
			Path root = Path.of(url.toURI()).resolve("../".repeat(folder.split("/").length)).normalize();
			try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
				for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
					classes.add(Class.forName(name, false, modClass.getClassLoader()));
				}
			}
		}
		return classes;
	}
}
