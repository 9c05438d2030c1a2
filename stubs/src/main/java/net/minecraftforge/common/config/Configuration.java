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
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
		this.load();
	}

	// Every value in the file becomes a property of its category, kept and saved again.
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
					// A nested category's closing brace ends its parent here, so the parent's
					// later entries are dropped, while Forge nests categories.
					category = null;
				} else if (category != null) {
					// Lines of a list value, between < and > in Forge's files, match no entry and
					// are dropped.
					Matcher m = ENTRY.matcher(line);
					if (m.matches()) {
						this.category(category).put(m.group(2), new Property(m.group(2), m.group(3), m.group(1).charAt(0)));
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + this.file, e);
		}
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> properties = this.categories.get(name);
		if (properties == null) {
			properties = new LinkedHashMap<String, Property>();
			this.categories.put(name, properties);
		}
		return properties;
	}

	// A value that is no boolean gives way to the default.
	public Property get(String category, String key, boolean defaultValue) {
		Property property = this.category(category).get(key);
		if (property == null) {
			property = new Property(key, Boolean.toString(defaultValue), 'B');
			this.category(category).put(key, property);
		} else if (!property.getString().equalsIgnoreCase("true") && !property.getString().equalsIgnoreCase("false")) {
			property.set(defaultValue);
		}
		return property;
	}

	// Writes every property loaded or asked for, by category.
	public void save() {
		// Writes no # comment lines, where Forge heads the file with one.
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
