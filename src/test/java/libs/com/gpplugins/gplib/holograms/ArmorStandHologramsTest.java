package libs.com.gpplugins.gplib.holograms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.List;

import libs.com.gpplugins.gplib.ServerTest;
import libs.com.gpplugins.gplib.scheduling.Scheduler;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.junit.jupiter.api.Test;

class ArmorStandHologramsTest extends ServerTest {

    private List<ArmorStand> stands() {
        return world.getEntities().stream().map(ArmorStand.class::cast)
                .sorted(Comparator.comparingDouble(stand -> -stand.getLocation().getY())).toList();
    }

    private List<String> names() {
        return stands().stream().map(ArmorStand::getCustomName).toList();
    }

    @Test
    void upsertStacksRenamesAndRebuilds() {
        HologramProvider provider = HologramProviders.detect(plugin, new Scheduler(plugin), "gp_");
        assertEquals("Default (Armor Stands)", provider.getName());

        provider.upsert("gp_a", new Location(world, 1, 64, 1), List.of("a", " ", "c"));
        assertEquals(List.of("a", "c"), names());
        assertEquals(64.5, stands().get(0).getLocation().getY(), 1e-9);
        assertEquals(64.0, stands().get(1).getLocation().getY(), 1e-9);
        assertFalse(stands().get(0).isPersistent());
        assertTrue(stands().get(0).getScoreboardTags().contains("gp_a"));

        List<ArmorStand> before = stands();
        provider.upsert("gp_a", new Location(world, 1, 64, 1), List.of("x", "y"));
        assertEquals(before, stands());
        assertEquals(List.of("x", "y"), names());

        provider.upsert("gp_a", new Location(world, 1, 64, 1), List.of("1", "2", "3"));
        assertTrue(before.stream().allMatch(ArmorStand::isDead));
        assertEquals(List.of("1", "2", "3"), names());
    }

    @Test
    void setLineMoveDeleteAndDeleteAll() {
        HologramProvider provider = HologramProviders.detect(plugin, new Scheduler(plugin), "gp_");
        provider.upsert("gp_a", new Location(world, 1, 64, 1), List.of("a", "b"));
        provider.setLine("gp_a", 1, "B");
        provider.setLine("gp_a", 2, "ignored");
        assertEquals(List.of("a", "B"), names());

        provider.updateLocation("gp_a", new Location(world, 10, 80, -5));
        assertEquals(List.of(10.0, 10.0), stands().stream().map(s -> s.getLocation().getX()).toList());
        assertEquals(List.of(64.25, 64.0), stands().stream().map(s -> s.getLocation().getY()).toList());

        provider.delete("gp_a");
        assertTrue(stands().isEmpty());

        provider.upsert("gp_b", new Location(world, 1, 64, 1), List.of("b"));
        world.spawn(new Location(world, 0, 0, 0), ArmorStand.class).addScoreboardTag("gp_stray");
        provider.deleteAll();
        assertTrue(stands().isEmpty());
    }

    @Test
    void detectRemovesStandsLeftWithThePrefix() {
        world.spawn(new Location(world, 0, 64, 0), ArmorStand.class).addScoreboardTag("gp_old");
        ArmorStand other = world.spawn(new Location(world, 0, 64, 0), ArmorStand.class);
        other.addScoreboardTag("someone_else");

        HologramProviders.detect(plugin, new Scheduler(plugin), "gp_");
        assertEquals(List.of(other), stands());
    }
}
