// Stand-in for Forge's Configuration: reads and writes a file of `category { B:"key"=value }` blocks.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
	private static final Pattern ENTRY = Pattern.compile("(\\w):\"?([^\"=]+)\"?=(.*)");
	private final File file;
	private final Map<String, String> fileValues = new LinkedHashMap<String, String>();
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
		this.load();
	}

	// Values in the file are kept by "category.key" until a property asks for them.
	public void load() {
		if (!this.file.exists()) {
			return;
		}
		try {
			String category = null;
			for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null) {
					Matcher m = ENTRY.matcher(line);
					if (m.matches()) {
						this.fileValues.put(category + "." + m.group(2), m.group(3));
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + this.file, e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		Map<String, Property> properties = this.categories.get(category);
		if (properties == null) {
			properties = new LinkedHashMap<String, Property>();
			this.categories.put(category, properties);
		}
		Property property = properties.get(key);
		if (property == null) {
			String value = this.fileValues.get(category + "." + key);
			property = new Property(key, value == null ? Boolean.toString(defaultValue) : value, 'B');
			if (!property.getString().equalsIgnoreCase("true") && !property.getString().equalsIgnoreCase("false")) {
				property.set(defaultValue);
			}
			properties.put(key, property);
		}
		return property;
	}

	// Writes every property asked for, by category.
	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet()) {
			lines.add(category.getKey() + " {");
			for (Property property : category.getValue().values()) {
				lines.add("    " + property.toLine());
			}
			lines.add("}");
			lines.add("");
		}
		try {
			if (this.file.getParentFile() != null) {
				this.file.getParentFile().mkdirs();
			}
			Files.write(this.file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + this.file, e);
		}
	}
}
