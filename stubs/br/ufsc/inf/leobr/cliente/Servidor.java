// Stand-in for the game server that the network client library talks to: it pairs a player who
// asks for a match with another free player, relays their moves and restarts their match. Start
// it with java -cp target/classes br.ufsc.inf.leobr.cliente.Servidor [address to listen on]; the
// port is the setting servidor.porta, as for Proxy.
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Servidor {

	private static final List<Conexao> jogadores = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		ServerSocket servidor = new ServerSocket(Proxy.porta(), 50,
				args.length > 0 ? InetAddress.getByName(args[0]) : null);
		System.out.println("Servidor ouvindo em " + servidor.getLocalSocketAddress());
		while (true) {
			Conexao conexao = new Conexao(servidor.accept());
			new Thread(conexao::atender).start();
		}
	}

	private static class Conexao {

		private final Socket socket;
		private ObjectOutputStream saida;
		private String nome;
		private Conexao adversario;
		private int posicao;

		Conexao(Socket socket) {
			this.socket = socket;
		}

		void atender() {
			try {
				this.saida = new ObjectOutputStream(this.socket.getOutputStream());
				this.saida.flush();
				ObjectInputStream entrada = new ObjectInputStream(this.socket.getInputStream());
				this.nome = (String) ((Object[]) entrada.readObject())[1];
				synchronized (jogadores) {
					jogadores.add(this);
				}
				while (true) {
					tratar((Object[]) entrada.readObject());
				}
			} catch (IOException | ClassNotFoundException e) {
				sair();
			}
		}

		private void tratar(Object[] mensagem) {
			synchronized (jogadores) {
				switch ((String) mensagem[0]) {
				case "iniciar":
					for (Conexao outro : jogadores) {
						if (this.adversario == null && outro != this && outro.adversario == null) {
							this.adversario = outro;
							outro.adversario = this;
							this.posicao = 1;
							outro.posicao = 2;
						}
					}
					if (this.adversario == null) {
						enviar("naoIniciada", "Não há outro jogador livre para a partida.");
						break;
					}
					iniciar();
					break;
				case "reiniciar":
					if (this.adversario != null) {
						iniciar();
					}
					break;
				case "jogada":
					if (this.adversario != null) {
						this.adversario.enviar(mensagem);
					}
					break;
				}
			}
		}

		// Both players get their position and the names in position order, again on a restart.
		private void iniciar() {
			Conexao primeiro = this.posicao == 1 ? this : this.adversario;
			for (Conexao jogador : new Conexao[] { primeiro, primeiro.adversario }) {
				jogador.enviar("iniciar", jogador.posicao, primeiro.nome, primeiro.adversario.nome);
			}
		}

		private void sair() {
			synchronized (jogadores) {
				jogadores.remove(this);
				if (this.adversario != null) {
					this.adversario.enviar("erro", this.nome + " saiu da partida.");
					this.adversario.adversario = null;
				}
			}
		}

		private synchronized void enviar(Object... mensagem) {
			Proxy.escrever(this.saida, mensagem);
		}
	}
}
